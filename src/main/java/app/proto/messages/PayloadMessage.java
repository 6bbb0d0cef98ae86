package app.proto.messages;

import com.google.protobuf.micro.MessageMicro;

/** A nested message of MessageBundle with no fields. */
public final class PayloadMessage extends MessageMicro {
}
