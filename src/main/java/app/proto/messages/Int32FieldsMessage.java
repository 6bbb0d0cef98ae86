/*
 * Holds eleven optional int32 values and converts them to and from the protocol buffer wire format
 * through the protobuf micro runtime. Each value has a has-flag. Only fields whose flag is set are
 * sized by getSerializedSize and written by writeTo, both in ascending field-number order.
 * mergeFrom sets the value and the flag together for each field it reads. getSerializedSize stores
 * its result in cachedSerializedSize, which getCachedSize returns, computing it first only while
 * it is still negative.
 */
package app.proto.messages;

import com.google.protobuf.micro.CodedInputStreamMicro;
import com.google.protobuf.micro.CodedOutputStreamMicro;
import com.google.protobuf.micro.MessageMicro;

import java.io.IOException;

public final class Int32FieldsMessage extends MessageMicro {
    /**
     * A has-flag marks its field as present. A value set while its flag is false is neither sized
     * nor written, so callers set both.
     */
    public boolean hasField1;
    public boolean hasField10;
    public boolean hasField11;
    public boolean hasField2;
    public boolean hasField3;
    public boolean hasField4;
    public boolean hasField5;
    public boolean hasField6;
    public boolean hasField7;
    public boolean hasField8;
    public boolean hasField9;
    public int field1 = 0;
    public int field2 = 0;
    public int field3 = 0;
    public int field4 = 0;
    public int field5 = 0;
    public int field6 = 0;
    public int field7 = 0;
    public int field8 = 0;
    public int field9 = 0;
    public int field10 = 0;
    public int field11 = 0;
    /**
     * -1 means no size has been computed yet. Only getSerializedSize refreshes this value, so
     * after fields change it describes the older state until that method runs again.
     */
    public int cachedSerializedSize = -1;

    @Override
    public int getSerializedSize() {
        int size = 0;
        if (this.hasField1) {
            // Each entry costs one tag byte, since field numbers up to 15 fit in one, plus the
            // varint of the value. field1 = 150 adds 1 + 2 = 3 bytes, while a negative value is
            // sign-extended to 10 varint bytes, so field1 = -1 adds 11.
            size = 0 + CodedOutputStreamMicro.computeInt32Size(1, this.field1);
        }
        if (this.hasField2) {
            size += CodedOutputStreamMicro.computeInt32Size(2, this.field2);
        }
        if (this.hasField3) {
            size += CodedOutputStreamMicro.computeInt32Size(3, this.field3);
        }
        if (this.hasField4) {
            size += CodedOutputStreamMicro.computeInt32Size(4, this.field4);
        }
        if (this.hasField5) {
            size += CodedOutputStreamMicro.computeInt32Size(5, this.field5);
        }
        if (this.hasField6) {
            size += CodedOutputStreamMicro.computeInt32Size(6, this.field6);
        }
        if (this.hasField7) {
            size += CodedOutputStreamMicro.computeInt32Size(7, this.field7);
        }
        if (this.hasField8) {
            size += CodedOutputStreamMicro.computeInt32Size(8, this.field8);
        }
        if (this.hasField9) {
            size += CodedOutputStreamMicro.computeInt32Size(9, this.field9);
        }
        if (this.hasField10) {
            size += CodedOutputStreamMicro.computeInt32Size(10, this.field10);
        }
        if (this.hasField11) {
            size += CodedOutputStreamMicro.computeInt32Size(11, this.field11);
        }
        this.cachedSerializedSize = size;
        return size;
    }

    @Override
    public MessageMicro mergeFrom(CodedInputStreamMicro stream) throws IOException {
        int tag;
        while (true) {
            // Each tag is the field number shifted left three bits with wire type 0 (varint), so
            // field 1 arrives as 8 and field 11 as 88. readTag returns 0 when the input ends.
            tag = stream.readTag();
            switch (tag) {
                case 0:
                    return this;
                case 8:
                    // Fields absent from the input keep their current values and flags, and a
                    // field that appears twice ends with the later value.
                    this.field1 = stream.readInt32();
                    this.hasField1 = true;
                    break;
                case 16:
                    this.field2 = stream.readInt32();
                    this.hasField2 = true;
                    break;
                case 24:
                    this.field3 = stream.readInt32();
                    this.hasField3 = true;
                    break;
                case 32:
                    this.field4 = stream.readInt32();
                    this.hasField4 = true;
                    break;
                case 40:
                    this.field5 = stream.readInt32();
                    this.hasField5 = true;
                    break;
                case 48:
                    this.field6 = stream.readInt32();
                    this.hasField6 = true;
                    break;
                case 56:
                    this.field7 = stream.readInt32();
                    this.hasField7 = true;
                    break;
                case 64:
                    this.field8 = stream.readInt32();
                    this.hasField8 = true;
                    break;
                case 72:
                    this.field9 = stream.readInt32();
                    this.hasField9 = true;
                    break;
                case 80:
                    this.field10 = stream.readInt32();
                    this.hasField10 = true;
                    break;
                case 88:
                    this.field11 = stream.readInt32();
                    this.hasField11 = true;
                    break;
                default:
                    // Other tags go to parseUnknownField, including these field numbers sent with
                    // another wire type. When it returns false, parsing stops and returns this
                    // message as filled so far.
                    if (!parseUnknownField(stream, tag)) {
                        return this;
                    }
                    break;
            }
        }
    }

    @Override
    public void writeTo(CodedOutputStreamMicro output) throws IOException {
        // The write order and conditions mirror getSerializedSize, so the bytes written match the
        // size it computes for the same field state.
        if (this.hasField1) {
            output.writeInt32(1, this.field1);
        }
        if (this.hasField2) {
            output.writeInt32(2, this.field2);
        }
        if (this.hasField3) {
            output.writeInt32(3, this.field3);
        }
        if (this.hasField4) {
            output.writeInt32(4, this.field4);
        }
        if (this.hasField5) {
            output.writeInt32(5, this.field5);
        }
        if (this.hasField6) {
            output.writeInt32(6, this.field6);
        }
        if (this.hasField7) {
            output.writeInt32(7, this.field7);
        }
        if (this.hasField8) {
            output.writeInt32(8, this.field8);
        }
        if (this.hasField9) {
            output.writeInt32(9, this.field9);
        }
        if (this.hasField10) {
            output.writeInt32(10, this.field10);
        }
        if (this.hasField11) {
            output.writeInt32(11, this.field11);
        }
    }

    @Override
    public int getCachedSize() {
        // A negative cache triggers a full computation. Otherwise the stored value is returned as
        // is, even if fields changed since.
        if (this.cachedSerializedSize < 0) {
            getSerializedSize();
        }
        return this.cachedSerializedSize;
    }
}
