/*
 * Declares the wrappers.proto schema type and nine immutable holder classes, one per wrapper
 * message, each with a single value that the constructor sets and getValue returns.
 */
package org.infinispan.protostream.types.protobuf;

import org.infinispan.protostream.ProtoSchema;

/**
 * wrappers.proto: the google.protobuf wrapper messages, each holding one value in field 1. The unsigned
 * ones keep the value's bits in a signed int or long.
 */
public interface WrappersSchema extends ProtoSchema {

   final class BoolValue {

      private final boolean value;

      public BoolValue(boolean value) {
         this.value = value;
      }

      public boolean getValue() {
         return value;
      }
   }

   final class BytesValue {

      private final byte[] value;

      public BytesValue(byte[] value) {
         // The array is stored by reference, so later changes to the caller's array show through
         // getValue.
         this.value = value;
      }

      public byte[] getValue() {
         return value;
      }
   }

   final class DoubleValue {

      private final double value;

      public DoubleValue(double value) {
         this.value = value;
      }

      public double getValue() {
         return value;
      }
   }

   final class FloatValue {

      private final float value;

      public FloatValue(float value) {
         this.value = value;
      }

      public float getValue() {
         return value;
      }
   }

   final class Int32Value {

      private final int value;

      public Int32Value(int value) {
         this.value = value;
      }

      public int getValue() {
         return value;
      }
   }

   final class Int64Value {

      private final long value;

      public Int64Value(long value) {
         this.value = value;
      }

      public long getValue() {
         return value;
      }
   }

   /**
    * A null value is accepted here and, through the registered marshaller, reads back as null.
    */
   final class StringValue {

      private final String value;

      public StringValue(String value) {
         this.value = value;
      }

      public String getValue() {
         return value;
      }
   }

   /**
    * Unsigned 32-bit values keep the same bits, so 4294967295 is held as -1, and values above
    * 2147483647 read as negative ints.
    */
   final class UInt32Value {

      private final int value;

      public UInt32Value(int value) {
         this.value = value;
      }

      public int getValue() {
         return value;
      }
   }

   /**
    * Likewise 18446744073709551615, the largest unsigned 64-bit value, is held as -1L.
    */
   final class UInt64Value {

      private final long value;

      public UInt64Value(long value) {
         this.value = value;
      }

      public long getValue() {
         return value;
      }
   }
}
