/*
 * Converts a google.protobuf.UInt64Value wrapper message to and from protobuf tags. read loops
 * over the incoming tags until tag 0 or an end of group, keeps the last field-1 varint as a long
 * and builds the wrapper from it. write emits that long as field 1.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class UInt64Value$___Marshaller_746c7ea7addf37c84377ebedf23bacae9104f4c72942b47d8ab1912be42e9f3d extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.UInt64Value> {

   @Override
   public String getTypeName() {
      return "google.protobuf.UInt64Value";
   }

   @Override
   public Class<WrappersSchema.UInt64Value> getJavaClass() {
      return WrappersSchema.UInt64Value.class;
   }

   @Override
   public WrappersSchema.UInt64Value read(ReadContext ctx) throws IOException {
      // Stays 0 when field 1 is absent, which is the proto3 default.
      long value = 0L;
      boolean done = false;
      TagReader in = ctx.getReader();
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 8 is field 1 with varint wire type: (1 << 3) | 0 = 8.
            case 8: {
               // A repeated field 1 overwrites the earlier value, so the last one wins.
               value = in.readInt64();
               break;
            }
            default: {
               // Skips unknown fields so that unexpected fields do not stop decoding.
               if (!in.skipField(tag)) {
                  done = true; // end of group
               }
               break;
            }
         }
      }
      return new WrappersSchema.UInt64Value(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.UInt64Value uInt64Value) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      long value = uInt64Value.getValue();
      out.writeInt64(1, value);
   }
}
