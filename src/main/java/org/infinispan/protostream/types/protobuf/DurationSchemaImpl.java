/*
 * Supplies the duration.proto schema text from the classpath resource
 * /protostream/google/protobuf/duration.proto. It registers that schema and the matching Duration
 * marshaller with a SerializationContext.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.Reader;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.impl.ResourceUtils;

public class DurationSchemaImpl implements DurationSchema {

   @Override
   public String getProtoFileName() {
      return "duration.proto";
   }

   @Override
   public String getProtoFile() {
      return ResourceUtils.getResourceAsString(getClass(), "/protostream/google/protobuf/duration.proto");
   }

   @Override
   public Reader getProtoFileReader() {
      return ResourceUtils.getResourceAsReader(getClass(), "/protostream/google/protobuf/duration.proto");
   }

   @Override
   public void registerSchema(SerializationContext serCtx) {
      // The schema is registered under the name from getProtoFileName. Its contents are loaded
      // from the resource again on each call.
      serCtx.registerProtoFiles(FileDescriptorSource.fromString(getProtoFileName(), getProtoFile()));
   }

   @Override
   public void registerMarshallers(SerializationContext serCtx) {
      // A new marshaller instance is created each time this method runs.
      serCtx.registerMarshaller(new Duration$___Marshaller_4338d95be770c3a291861cad2c1190516a7245f1d1875fc78b4b90faf309a914());
   }
}
