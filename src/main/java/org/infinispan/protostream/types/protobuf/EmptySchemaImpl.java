/*
 * Supplies the empty.proto schema text from the classpath resource
 * /protostream/google/protobuf/empty.proto. It registers that schema and the matching Empty
 * marshaller with a SerializationContext.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.Reader;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.impl.ResourceUtils;

public class EmptySchemaImpl implements EmptySchema {

   @Override
   public String getProtoFileName() {
      return "empty.proto";
   }

   @Override
   public String getProtoFile() {
      return ResourceUtils.getResourceAsString(getClass(), "/protostream/google/protobuf/empty.proto");
   }

   @Override
   public Reader getProtoFileReader() {
      return ResourceUtils.getResourceAsReader(getClass(), "/protostream/google/protobuf/empty.proto");
   }

   @Override
   public void registerSchema(SerializationContext serCtx) {
      // The schema is registered under the name from getProtoFileName. Its text is loaded from the
      // resource again on each call.
      serCtx.registerProtoFiles(FileDescriptorSource.fromString(getProtoFileName(), getProtoFile()));
   }

   @Override
   public void registerMarshallers(SerializationContext serCtx) {
      // A new marshaller instance is created each time this method runs.
      serCtx.registerMarshaller(new Empty$___Marshaller_bfdedb4c6c18c04049e2773da4bf87c9633a5e325932db4ea159d2042cbf320());
   }
}
