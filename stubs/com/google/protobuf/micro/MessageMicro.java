package com.google.protobuf.micro;

import java.io.IOException;

/**
 * Stand-in for protobuf-micro's MessageMicro: the base of a message in the protobuf wire format. The
 * defaults describe a message with no fields: it writes nothing and skips every field it reads.
 */
public abstract class MessageMicro {
    public int getCachedSize() {
        return getSerializedSize();
    }

    public int getSerializedSize() {
        return 0;
    }

    public MessageMicro mergeFrom(CodedInputStreamMicro input) throws IOException {
        while (true) {
            int tag = input.readTag();
            if (tag == 0 || !parseUnknownField(input, tag)) {
                return this;
            }
        }
    }

    public void writeTo(CodedOutputStreamMicro output) throws IOException {
    }

    /** Skips a field this message does not know; false for an end-group tag, where parsing stops. */
    protected boolean parseUnknownField(CodedInputStreamMicro input, int tag) throws IOException {
        return input.skipField(tag);
    }

    /** The message in the wire format. */
    public final byte[] toByteArray() {
        byte[] result = new byte[getSerializedSize()];
        try {
            CodedOutputStreamMicro output = CodedOutputStreamMicro.newInstance(result);
            writeTo(output);
            output.checkNoSpaceLeft();
        } catch (IOException e) {
            throw new RuntimeException("Serializing to a byte array threw an IOException (should never happen).", e);
        }
        return result;
    }

    /** Reads the fields of data (the wire format) into this message. */
    public final MessageMicro mergeFrom(byte[] data) throws IOException {
        CodedInputStreamMicro input = CodedInputStreamMicro.newInstance(data);
        mergeFrom(input);
        input.checkLastTagWas(0);
        return this;
    }
}
