/*
 * Converts google.protobuf.Empty messages to and from EmptySchema.Empty objects. read consumes and
 * discards fields until tag 0 or a field skipField rejects, then returns a new Empty. write emits
 * nothing.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.IOException;

import org.infinispan.protostream.ProtobufTagMarshaller;
import org.infinispan.protostream.TagReader;
import org.infinispan.protostream.annotations.impl.GeneratedMarshallerBase;

public final class Empty$___Marshaller_bfdedb4c6c18c04049e2773da4bf87c9633a5e325932db4ea159d2042cbf320 extends GeneratedMarshallerBase implements ProtobufTagMarshaller<EmptySchema.Empty> {

   @Override
   public Class<EmptySchema.Empty> getJavaClass() {
      return EmptySchema.Empty.class;
   }

   @Override
   public String getTypeName() {
      return "google.protobuf.Empty";
   }

   @Override
   public EmptySchema.Empty read(ReadContext ctx) throws IOException {
      TagReader in = ctx.getReader();
      boolean done = false;
      while (!done) {
         int tag = in.readTag();
         switch (tag) {
            case 0:
               done = true;
               break;
            default:
               // Every field present is skipped, since Empty has nothing to keep. A false result
               // from skipField stops the loop.
               if (!in.skipField(tag)) {
                  done = true;
               }
         }
      }

      return new EmptySchema.Empty();
   }

   /**
    * An Empty message has no fields, so it encodes to zero bytes and this method writes nothing.
    */
   @Override
   public void write(WriteContext ctx, EmptySchema.Empty msg) throws IOException {
   }
}
