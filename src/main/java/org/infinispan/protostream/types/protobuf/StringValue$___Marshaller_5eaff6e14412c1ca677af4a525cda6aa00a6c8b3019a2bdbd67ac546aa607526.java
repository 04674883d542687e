/*
 * Converts google.protobuf.StringValue messages to and from WrappersSchema.StringValue objects.
 * read scans tags until tag 0 or a field skipField rejects, keeping the string from field 1. write
 * emits that string as field 1 only when it is not null.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;
import org.infinispan.protostream.impl.TagWriterImpl;

public final class StringValue$___Marshaller_5eaff6e14412c1ca677af4a525cda6aa00a6c8b3019a2bdbd67ac546aa607526 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<WrappersSchema.StringValue> {

   @Override
   public Class<WrappersSchema.StringValue> getJavaClass() {
      return WrappersSchema.StringValue.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.StringValue";
   }

   @Override
   public WrappersSchema.StringValue read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      // Stays null when field 1 is absent, and the wrapper is then built with null.
      String value = null;
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            // Tag 10 is field 1 with the length-delimited wire type: (1 << 3) | 2.
            case 10:
               value = in.readString();
               break;
            default:
               // Unknown fields are skipped; a false result from skipField ends the loop.
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new WrappersSchema.StringValue(value);
   }

   @Override
   public void write(WriteContext ctx, WrappersSchema.StringValue msg) throws IOException {
      TagWriterImpl out = ctx.getWriter();
      String value = msg.getValue();
      // A null string is not written, so read later finds no field 1 and returns null again.
      if (value != null) {
         out.writeString(1, value);
      }
   }
}
