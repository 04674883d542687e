package org.infinispan.protostream;

import java.io.Reader;

/**
 * One .proto file and the marshallers of its messages, which a caller registers in a
 * SerializationContext.
 */
public interface ProtoSchema {

   String getProtoFileName();

   String getProtoFile();

   Reader getProtoFileReader();

   void registerSchema(SerializationContext serCtx);

   void registerMarshallers(SerializationContext serCtx);
}
