/*
 * Checks protobuf field sizes as tag bytes plus varint, fixed-width or length-prefixed payload.
 */
package com.prilavia.protobuf;

import static com.prilavia.protobuf.ProtobufUtil.primitiveFieldSerializedLength;
import static com.prilavia.protobuf.ProtobufUtil.varlenFieldSerializedLength;
import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class ProtobufUtilTest {
    @Test
    void varintTakesOneByteEachSevenBits() {
        // Field 1 tag is one byte; 127 fits one varint byte, 128 needs two, and -1 takes ten.
        assertEquals(2, primitiveFieldSerializedLength(1, 127));
        assertEquals(3, primitiveFieldSerializedLength(1, 128));
        assertEquals(11, primitiveFieldSerializedLength(1, -1));
        assertEquals(2, primitiveFieldSerializedLength(15, true));
        // Tag field<<3 exceeds 127 from field 16, so it needs two bytes.
        assertEquals(3, primitiveFieldSerializedLength(16, false));
    }

    @Test
    void floatAndDoubleHaveFixedSizes() {
        // Fixed widths: 4 bytes for float, 8 for double, plus the tag.
        assertEquals(5, primitiveFieldSerializedLength(1, Float.MAX_VALUE));
        assertEquals(9, primitiveFieldSerializedLength(1, Double.MAX_VALUE));
    }

    @Test
    void lengthDelimitedCountsTagPrefixAndPayload() {
        // Tag, two-byte varint for length 200, then the payload.
        assertEquals(1 + 2 + 200, varlenFieldSerializedLength(1, 200));
    }
}
