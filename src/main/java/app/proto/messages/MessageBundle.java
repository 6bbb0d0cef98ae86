/*
 * Groups three optional nested messages under field numbers 1 to 3 (a PayloadMessage, an
 * Int32FieldsMessage and a MetaMessage) and encodes each as a length-delimited submessage. Sizing,
 * parsing and writing follow the same has-flag and cache pattern as Int32FieldsMessage.
 * computeMessageSize calls each nested message's getSerializedSize, which refreshes that message's
 * cache. Sizing the bundle before writeTo therefore keeps current the length prefixes that
 * writeMessage reads from the nested cached sizes.
 */
package app.proto.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class MessageBundle extends MessageMicro {
    public boolean hasFirst;
    public boolean hasSecond;
    public boolean hasThird;
    /**
     * Each has-flag must only be true while its message field is non-null, since sizing and
     * writing use the message whenever the flag is set.
     */
    public Int32FieldsMessage second = null;
    public PayloadMessage first = null;
    public MetaMessage third = null;
    public int cachedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasFirst) {
            size = 0 + CodedOutputStreamMicro.computeMessageSize(1, this.first);
        }
        if (this.hasSecond) {
            size += CodedOutputStreamMicro.computeMessageSize(2, this.second);
        }
        if (this.hasThird) {
            size += CodedOutputStreamMicro.computeMessageSize(3, this.third);
        }
        this.cachedSerializedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro stream) throws IOException {
        while (true) {
            int tag = stream.readTag();
            if (tag == 0) {
                return this;
            }
            // Tags 10, 18 and 26 are fields 1, 2 and 3 with wire type 2 (length-delimited). Each
            // occurrence parses into a fresh instance that replaces the previous one, so a field
            // repeated in the input keeps only its last occurrence.
            if (tag == 10) {
                PayloadMessage message = new PayloadMessage();
                stream.readMessage(message);
                this.first = message;
                this.hasFirst = true;
            } else if (tag == 18) {
                Int32FieldsMessage message2 = new Int32FieldsMessage();
                stream.readMessage(message2);
                this.second = message2;
                this.hasSecond = true;
            } else if (tag == 26) {
                MetaMessage message3 = new MetaMessage();
                stream.readMessage(message3);
                this.third = message3;
                this.hasThird = true;
            } else if (!parseUnknownField(stream, tag)) {
                return this;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        if (this.hasFirst) {
            output.writeMessage(1, this.first);
        }
        if (this.hasSecond) {
            output.writeMessage(2, this.second);
        }
        if (this.hasThird) {
            output.writeMessage(3, this.third);
        }
    }

    @Override
    public int getCachedSize() {
        if (this.cachedSerializedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSerializedSize;
    }
}
