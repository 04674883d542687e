/*
 * Converts google.protobuf.BytesValue messages to and from WrappersSchema.BytesValue objects. read
 * loops over tags until tag 0 or a field skipField rejects, keeping the byte array from field 1.
 * write emits that array as field 1 only when it is not null.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class BytesValue$___Marshaller_6663007efbb80a1b9c8446d8d440dacd121a4ff6f06ddc2ba178fe3e56cdc4a2 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.BytesValue> {

   @Override
   public Class<WrappersSchema.BytesValue> getJavaClass() {
      return WrappersSchema.BytesValue.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.BytesValue";
   }

   @Override
   public WrappersSchema.BytesValue read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Stays null when field 1 is absent, and the wrapper is then built with null.
      byte[] value = null;
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
            case 10:
               value = in.readByteArray();
               break;
            default:
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new WrappersSchema.BytesValue(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.BytesValue msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      byte[] value = msg.getValue();
      // A null array is not written, so after a round trip read sees no field 1 and returns null
      // again.
      if (value != null) {
         out.writeBytes(1, value);
      }
   }
}
