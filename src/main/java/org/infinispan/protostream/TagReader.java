package org.infinispan.protostream;

import java.io.IOException;
import java.util.Map;

import com.google.protobuf.CodedInputStream;

/**
 * Reads the tags and values of one message, and is the read context handed to a marshaller.
 */
public final class TagReader implements ProtobufTagMarshaller.ReadContext {

   private final CodedInputStream in;

   private final Map<String, Object> params;

   public TagReader(byte[] bytes, Map<String, Object> params) {
      this.in = CodedInputStream.newInstance(bytes);
      this.params = params;
   }

   @Override
   public TagReader getReader() {
      return this;
   }

   @Override
   public Object getParam(String name) {
      return params.get(name);
   }

   /**
    * Gives 0 at the end of the input.
    */
   public int readTag() throws IOException {
      return in.readTag();
   }

   /**
    * Gives false on the end-group tag that closes the group being read; protobuf-java refuses one
    * that closes no open group.
    */
   public boolean skipField(int tag) throws IOException {
      return in.skipField(tag);
   }

   public boolean readBool() throws IOException {
      return in.readBool();
   }

   public int readInt32() throws IOException {
      return in.readInt32();
   }

   public long readInt64() throws IOException {
      return in.readInt64();
   }

   public float readFloat() throws IOException {
      return in.readFloat();
   }

   public double readDouble() throws IOException {
      return in.readDouble();
   }

   public String readString() throws IOException {
      return in.readString();
   }

   public byte[] readByteArray() throws IOException {
      return in.readByteArray();
   }
}
