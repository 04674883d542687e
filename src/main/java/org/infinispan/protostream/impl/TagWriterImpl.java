/*
 * Buffers protobuf fields in memory: each write method encodes a tag and value into a
 * CodedOutputStream that feeds a byte array stream, and toByteArray flushes and returns everything
 * written so far.
 */
package org.infinispan.protostream.impl;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import com.google.protobuf.CodedOutputStream;
import org.infinispan.protostream.ProtobufTagMarshaller;

/**
 * Writes the fields of one message, and is the write context handed to a marshaller.
 */
public final class TagWriterImpl implements ProtobufTagMarshaller.WriteContext {

   private final ByteArrayOutputStream bytes = new ByteArrayOutputStream();

   /**
    * CodedOutputStream keeps its own buffer, so bytes reach the array stream only on flush.
    */
   private final CodedOutputStream out = CodedOutputStream.newInstance(bytes);

   @Override
   public TagWriterImpl getWriter() {
      return this;
   }

   public void writeBool(int fieldNumber, boolean value) throws IOException {
      // Each write encodes the field even when the value is the protobuf default, such as 0 or
      // false.
      out.writeBool(fieldNumber, value);
   }

   public void writeInt32(int fieldNumber, int value) throws IOException {
      out.writeInt32(fieldNumber, value);
   }

   public void writeInt64(int fieldNumber, long value) throws IOException {
      out.writeInt64(fieldNumber, value);
   }

   public void writeFloat(int fieldNumber, float value) throws IOException {
      out.writeFloat(fieldNumber, value);
   }

   public void writeDouble(int fieldNumber, double value) throws IOException {
      out.writeDouble(fieldNumber, value);
   }

   public void writeString(int fieldNumber, String value) throws IOException {
      out.writeString(fieldNumber, value);
   }

   public void writeBytes(int fieldNumber, byte[] value) throws IOException {
      // Written as a length-delimited field: tag, length, then the bytes.
      out.writeByteArray(fieldNumber, value);
   }

   /**
    * The bytes written so far.
    */
   public byte[] toByteArray() throws IOException {
      out.flush();
      return bytes.toByteArray();
   }
}
