/*
 * Converts a google.protobuf.UInt32Value wrapper message to and from protobuf tags. read loops
 * over the incoming tags until tag 0 or an end of group, keeps the value of field 1 and builds the
 * wrapper from it. write emits that value as field 1.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class UInt32Value$___Marshaller_2e037f74c12a45e9d36116fed97ee34a958e405af652afe537cbf1ca95a456f9 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.UInt32Value> {

   @Override
   public String getTypeName() {
      return "google.protobuf.UInt32Value";
   }

   @Override
   public Class<WrappersSchema.UInt32Value> getJavaClass() {
      return WrappersSchema.UInt32Value.class;
   }

   @Override
   public WrappersSchema.UInt32Value read(ReadContext ctx) throws IOException {
      // Stays 0 when field 1 is absent, which is the proto3 default.
      int value = 0;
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
               // If field 1 appears twice, the later value overwrites the earlier one.
               value = in.readInt32();
               break;
            }
            default: {
               // Unknown fields are skipped so that extra fields do not stop decoding.
               if (!in.skipField(tag)) {
                  done = true; // end of group
               }
               break;
            }
         }
      }
      return new WrappersSchema.UInt32Value(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.UInt32Value uInt32Value) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      int value = uInt32Value.getValue();
      out.writeInt32(1, value);
   }
}
