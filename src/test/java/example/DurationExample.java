/*
 * Runs one Duration round trip: registers the schema text and marshallers, encodes seconds 5 and
 * nanos 300, decodes the bytes, and prints the registered file names and the decoded values.
 */
package example;

import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.types.protobuf.DurationSchema;
import org.infinispan.protostream.types.protobuf.DurationSchemaImpl;

/**
 * Registers the Duration schema, marshals a Duration and prints what comes back.
 */
public final class DurationExample {

   public static void main(String[] args) throws Exception {
      SerializationContext ctx = new SerializationContext();
      DurationSchemaImpl schema = new DurationSchemaImpl();
      schema.registerSchema(ctx);
      // Without this call, both toByteArray and fromByteArray fail with IllegalArgumentException;
      // the call above only stores the text.
      schema.registerMarshallers(ctx);

      byte[] bytes = ctx.toByteArray(new DurationSchema.Duration(5, 300));
      DurationSchema.Duration back = ctx.fromByteArray(bytes, DurationSchema.Duration.class);
      System.out.println("Registered files: " + ctx.getProtoFiles().keySet());
      System.out.println(bytes.length + " bytes read back as seconds " + back.getSeconds() + ", nanos " + back.getNanos());
   }
}
