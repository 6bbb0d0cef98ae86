package com.google.protobuf.micro;

import java.io.IOException;

/** Stand-in for protobuf-micro's CodedOutputStreamMicro: writes fields in the protobuf wire format into a byte array. */
public final class CodedOutputStreamMicro {
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;

    private final byte[] buffer;
    private final int limit;
    private int position;

    private CodedOutputStreamMicro(byte[] buffer, int offset, int length) {
        this.buffer = buffer;
        this.position = offset;
        this.limit = offset + length;
    }

    public static CodedOutputStreamMicro newInstance(byte[] flatArray) {
        return new CodedOutputStreamMicro(flatArray, 0, flatArray.length);
    }

    public void writeInt32(int fieldNumber, int value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_VARINT);
        if (value >= 0) {
            writeRawVarint64(value);
        } else {
            // a negative int32 is sign-extended to ten bytes
            writeRawVarint64(value);
        }
    }

    public void writeMessage(int fieldNumber, MessageMicro value) throws IOException {
        writeTag(fieldNumber, WIRETYPE_LENGTH_DELIMITED);
        writeRawVarint64(value.getCachedSize());
        value.writeTo(this);
    }

    public static int computeInt32Size(int fieldNumber, int value) {
        return computeTagSize(fieldNumber) + (value >= 0 ? computeRawVarint64Size(value) : 10);
    }

    public static int computeMessageSize(int fieldNumber, MessageMicro value) {
        int size = value.getSerializedSize();
        return computeTagSize(fieldNumber) + computeRawVarint64Size(size) + size;
    }

    static int computeTagSize(int fieldNumber) {
        return computeRawVarint64Size(fieldNumber << 3);
    }

    static int computeRawVarint64Size(long value) {
        int size = 1;
        while ((value & ~0x7FL) != 0) {
            value >>>= 7;
            size++;
        }
        return size;
    }

    void writeTag(int fieldNumber, int wireType) throws IOException {
        writeRawVarint64((fieldNumber << 3) | wireType);
    }

    void writeRawVarint64(long value) throws IOException {
        while (true) {
            if ((value & ~0x7FL) == 0) {
                writeRawByte((int) value);
                return;
            }
            writeRawByte(((int) value & 0x7F) | 0x80);
            value >>>= 7;
        }
    }

    private void writeRawByte(int value) throws IOException {
        if (position == limit) {
            // Running out of room throws a plain IOException here, where protobuf-micro throws its
            // OutOfSpaceException, a subclass of IOException.
            throw new IOException("CodedOutputStream was writing to a flat byte array and ran out of space.");
        }
        buffer[position++] = (byte) value;
    }

    void checkNoSpaceLeft() {
        if (position != limit) {
            throw new IllegalStateException("Did not write as much data as expected.");
        }
    }
}
