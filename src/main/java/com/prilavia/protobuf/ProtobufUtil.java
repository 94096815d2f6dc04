/*
 * Computes how many bytes a field takes in the protobuf wire format without encoding it. Each
 * method adds the varint length of the tag (field number shifted left three bits, ORed with the
 * wire type) to the payload length: a varint, a fixed four or eight bytes, or a length prefix plus
 * the bytes.
 */
package com.prilavia.protobuf;

/**
 * Utility to aid in calculating statically linked protobuf-related things.
 */
public final class ProtobufUtil {
    /**
     * Counts seven-bit groups, shifting right without sign until only the low seven bits remain;
     * 300 takes two bytes, zero takes one, and any negative value takes ten.
     */
    private static final int varintSerializedLength(final long val) {
        int len = 0;
        for (long v = val; true; len++) {
            if ((v & ~0x7F) == 0L) {
                ++len;
                break;
            }
            v >>>= 7;
        }
        return len;
    }

    public static final int primitiveFieldSerializedLength(final int fieldId, final boolean fieldVal) {
        return varintSerializedLength(fieldId << 3 | 0)
                + varintSerializedLength(fieldVal ? 1L : 0L);
    }

    public static final int primitiveFieldSerializedLength(final int fieldId, final byte fieldVal) {
        // A negative byte, short or int sign-extends to long, so it counts ten bytes.
        return varintSerializedLength(fieldId << 3 | 0)
                + varintSerializedLength(fieldVal);
    }

    public static final int primitiveFieldSerializedLength(final int fieldId, final short fieldVal) {
        return varintSerializedLength(fieldId << 3 | 0)
                + varintSerializedLength(fieldVal);
    }

    public static final int primitiveFieldSerializedLength(final int fieldId, final int fieldVal) {
        return varintSerializedLength(fieldId << 3 | 0)
                + varintSerializedLength(fieldVal);
    }

    public static final int primitiveFieldSerializedLength(final int fieldId, final long fieldVal) {
        return varintSerializedLength(fieldId << 3 | 0)
                + varintSerializedLength(fieldVal);
    }

    public static final int primitiveFieldSerializedLength(final int fieldId, final float fieldVal) {
        // Wire type 5 is a fixed 32-bit value, so the float's value never changes the size.
        return varintSerializedLength(fieldId << 3 | 5) + 4;
    }

    public static final int primitiveFieldSerializedLength(final int fieldId, final double fieldVal) {
        return varintSerializedLength(fieldId << 3 | 1) + 8;
    }

    public static final int varlenFieldSerializedLength(final int fieldId, final int fieldLen) {
        // For a 200-byte payload in field 1, this gives 1 + 2 + 200 = 203 bytes.
        return varintSerializedLength(fieldId << 3
                | 2)
                + varintSerializedLength(fieldLen)
                + fieldLen;
    }
}
