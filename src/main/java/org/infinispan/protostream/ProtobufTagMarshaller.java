package org.infinispan.protostream;

import java.io.IOException;

import org.infinispan.protostream.impl.TagWriterImpl;

/**
 * Reads and writes one Java class as the fields of a protobuf message.
 */
public interface ProtobufTagMarshaller<T> {

   Class<T> getJavaClass();

   String getTypeName();

   T read(ReadContext ctx) throws IOException;

   void write(WriteContext ctx, T t) throws IOException;

   interface ReadContext {

      TagReader getReader();

      /**
       * A value that the caller of read hands in, such as "containerSize" for a container.
       */
      Object getParam(String name);
   }

   interface WriteContext {

      TagWriterImpl getWriter();
   }
}
