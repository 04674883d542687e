/*
 * Supplies the timestamp.proto schema text from a bundled resource and registers that schema and
 * its generated marshaller with a SerializationContext, through two independent methods that a
 * caller invokes as needed.
 */
package org.infinispan.protostream.types.protobuf;

import java.io.Reader;

import org.infinispan.protostream.FileDescriptorSource;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.impl.ResourceUtils;

/**
 * Provides timestamp.proto from the classpath and registers its single marshaller.
 */
public class TimestampSchemaImpl implements TimestampSchema {

   @Override
   public String getProtoFileName() {
      return "timestamp.proto";
   }

   @Override
   public String getProtoFile() {
      // Reads the resource anew on every call rather than keeping the text.
      return ResourceUtils.getResourceAsString(getClass(), "/protostream/google/protobuf/timestamp.proto");
   }

   @Override
   public Reader getProtoFileReader() {
      return ResourceUtils.getResourceAsReader(getClass(), "/protostream/google/protobuf/timestamp.proto");
   }

   @Override
   public void registerSchema(SerializationContext serCtx) {
      // The source is named by getProtoFileName, so the context sees timestamp.proto, not the
      // resource path.
      serCtx.registerProtoFiles(FileDescriptorSource.fromString(getProtoFileName(), getProtoFile()));
   }

   @Override
   public void registerMarshallers(SerializationContext serCtx) {
      serCtx.registerMarshaller(new Timestamp$___Marshaller_38903de1586c1cf696083bd01af2108586cf47fe8ca5b8bd8a2b67e970c10a31());
   }
}
