package com.google.protobuf.micro;

import java.io.IOException;

/** Stand-in for protobuf-micro's CodedInputStreamMicro: reads fields in the protobuf wire format from a byte array. */
public final class CodedInputStreamMicro {
    private final byte[] buffer;
    private int position;
    private int limit;
    private int lastTag;

    private CodedInputStreamMicro(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedInputStreamMicro newInstance(byte[] buf) {
        return new CodedInputStreamMicro(buf, 0, buf.length);
    }

    /** The next field's tag, or 0 at the end of the input (or of the message being read). */
    public int readTag() throws IOException {
        if (position == limit) {
            lastTag = 0;
            return 0;
        }
        lastTag = (int) readRawVarint64();
        if (lastTag == 0) {
            // Bad input throws a plain IOException here, in this and every other parse error of
            // this stub, where protobuf-micro throws its InvalidProtocolBufferMicroException, a
            // subclass of IOException.
            throw new IOException("Protocol message contained an invalid tag (zero).");
        }
        return lastTag;
    }

    public int readInt32() throws IOException {
        return (int) readRawVarint64();
    }

    /**
     * This stub keeps no recursion depth, so nested messages are read as deep as the input goes,
     * whereas protobuf-micro throws once nesting passes its recursion limit.
     */
    public void readMessage(MessageMicro message) throws IOException {
        int length = (int) readRawVarint64();
        if (length < 0 || length > limit - position) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        int oldLimit = limit;
        limit = position + length;
        message.mergeFrom(this);
        checkLastTagWas(0);
        position = limit;
        limit = oldLimit;
    }

    void checkLastTagWas(int value) throws IOException {
        if (lastTag != value) {
            throw new IOException("Protocol message end-group tag did not match expected tag.");
        }
    }

    /** Skips the field of the tag just read; false for an end-group tag. */
    boolean skipField(int tag) throws IOException {
        switch (tag & 7) {
            case 0:
                readRawVarint64();
                return true;
            case 1:
                skipRawBytes(8);
                return true;
            case 2:
                skipRawBytes((int) readRawVarint64());
                return true;
            case 3:
                while (true) {
                    int inner = readTag();
                    if (inner == 0 || !skipField(inner)) {
                        break;
                    }
                }
                checkLastTagWas(((tag >>> 3) << 3) | 4);
                return true;
            case 4:
                return false;
            case 5:
                skipRawBytes(4);
                return true;
            default:
                throw new IOException("Protocol message tag had invalid wire type.");
        }
    }

    private long readRawVarint64() throws IOException {
        long result = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            byte b = readRawByte();
            result |= (long) (b & 0x7F) << shift;
            if ((b & 0x80) == 0) {
                return result;
            }
        }
        throw new IOException("CodedInputStream encountered a malformed varint.");
    }

    private byte readRawByte() throws IOException {
        if (position == limit) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return buffer[position++];
    }

    private void skipRawBytes(int size) throws IOException {
        if (size < 0 || size > limit - position) {
            throw new IOException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        position += size;
    }
}
