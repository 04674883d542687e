/*
 * Checks that Byte[] and Integer[] survive the container layout of SerializationContext, including
 * null elements, extreme values and an empty array, and come back as the same array class.
 */
package org.infinispan.protostream.types.java.arrays;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import java.io.IOException;

import org.infinispan.protostream.SerializationContext;
import org.junit.jupiter.api.Test;

class ArrayAdaptersTest {

   private final SerializationContext ctx = new SerializationContext();

   {
      ctx.registerMarshaller(new ByteArrayAdapter$___Marshaller_f105eecc4c8e2499c3ebf5f5a037964fc1b0625bd47986d6e2242a89a2b51bb3());
      ctx.registerMarshaller(new IntegerArrayAdapter$___Marshaller_bef19c3354274e8375e8d6430d2f171ab1ab242a9702a11bfca6f1c362c4b40c());
   }

   @Test
   void byteArrayRoundTripsWithItsNulls() throws IOException {
      // The null is written as the null-element field and decoded back as null; -2 checks that a
      // negative byte survives.
      Byte[] array = {1, -2, null, 127};
      Byte[] back = ctx.fromByteArray(ctx.toByteArray(array), Byte[].class);
      assertEquals(Byte[].class, back.getClass());
      assertArrayEquals(array, back);
   }

   @Test
   void integerArraysRoundTripEmptyOrNot() throws IOException {
      Integer[] array = {0, -1, 300, Integer.MIN_VALUE};
      Integer[] back = ctx.fromByteArray(ctx.toByteArray(array), Integer[].class);
      assertEquals(Integer[].class, back.getClass());
      assertArrayEquals(array, back);
      // An empty array still writes its size 0 and the container field, so decoding yields a
      // zero-length array.
      assertEquals(0, ctx.fromByteArray(ctx.toByteArray(new Integer[0]), Integer[].class).length);
   }
}
