/*
 * Supplies the any.proto schema text, read from a bundled resource, and registers it and its
 * marshaller with a SerializationContext. Schema and marshaller are registered by two separate
 * methods, so a caller wanting both must call each.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.Reader;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.impl.ResourceUtils;

/**
 * Provides any.proto from the classpath and registers its single marshaller.
 */
public class AnySchemaImpl implements AnySchema {

   @Override
   public String getProtoFileName() {
      return "any.proto";
   }

   @Override
   public String getProtoFile() {
      return ResourceUtils.getResourceAsString(getClass(), "/protostream/google/protobuf/any.proto");
   }

   @Override
   public Reader getProtoFileReader() {
      return ResourceUtils.getResourceAsReader(getClass(), "/protostream/google/protobuf/any.proto");
   }

   @Override
   public void registerSchema(SerializationContext serCtx) {
      // The schema is registered under the short name from getProtoFileName, not under the
      // resource path.
      serCtx.registerProtoFiles(FileDescriptorSource.fromString(getProtoFileName(), getProtoFile()));
   }

   @Override
   public void registerMarshallers(SerializationContext serCtx) {
      // Each call registers a freshly built marshaller instance.
      serCtx.registerMarshaller(new Any$___Marshaller_2195a9038bac1fb7c1c2e304a7e5f93380da37670d46c2aa37f5e391165e44f4());
   }
}
