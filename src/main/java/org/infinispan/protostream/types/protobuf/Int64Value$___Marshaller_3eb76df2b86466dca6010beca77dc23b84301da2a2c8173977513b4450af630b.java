/*
 * Converts google.protobuf.Int64Value messages to and from WrappersSchema.Int64Value objects. read
 * scans tags until tag 0 or a field skipField rejects, keeping the long from field 1. write emits
 * that long as field 1.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class Int64Value$___Marshaller_3eb76df2b86466dca6010beca77dc23b84301da2a2c8173977513b4450af630b extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.Int64Value> {

   @Override
   public Class<WrappersSchema.Int64Value> getJavaClass() {
      return WrappersSchema.Int64Value.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.Int64Value";
   }

   @Override
   public WrappersSchema.Int64Value read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Defaults to 0 when field 1 never appears.
      long value = 0;
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 8 is field 1 with the varint wire type: (1 << 3) | 0.
            case 8:
               value = in.readInt64();
               break;
            default:
               // Unknown fields are skipped; a false result from skipField ends the loop.
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new WrappersSchema.Int64Value(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.Int64Value msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      long value = msg.getValue();
      // Written without a check, so zero values are passed to the writer too.
      out.writeInt64(1, value);
   }
}
