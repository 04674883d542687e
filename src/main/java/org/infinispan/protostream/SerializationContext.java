/*
 * Keeps .proto texts by file name and marshallers by Java class, and encodes objects through the
 * marshaller registered for their class. A marshaller that also implements
 * IndexedElementContainerAdapter gets a container layout that both toByteArray and fromByteArray
 * build here; any other marshaller writes and reads the whole message itself.
 */
package org.infinispan.protostream;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import com.google.protobuf.WireFormat;
import org.infinispan.protostream.containers.IndexedElementContainerAdapter;
import org.infinispan.protostream.impl.TagWriterImpl;

/**
 * Holds the registered .proto files and marshallers, and turns objects into bytes and back through
 * the marshaller registered for their class.
 */
public class SerializationContext {

   // A container is written as its number of elements, its own fields as one length-delimited
   // field, then each element in a field whose number tells the element's type.
   private static final int CONTAINER_SIZE = 1;

   /**
    * Holds the bytes that the container marshaller writes for itself; fromByteArray reads them
    * back with a separate TagReader.
    */
   private static final int CONTAINER_FIELDS = 2;

   private static final int BYTE_ELEMENT = 3;

   private static final int INTEGER_ELEMENT = 4;

   /**
    * Used for every element that is neither a Byte nor an Integer, null included; on read it
    * becomes null.
    */
   private static final int NULL_ELEMENT = 5;

   /**
    * A file registered again under the same name replaces the earlier text.
    */
   private final Map<String, String> protoFiles = new HashMap<>();

   /**
    * Keyed by getJavaClass and looked up by exact class, so a subclass finds no marshaller, and a
    * second marshaller for a class replaces the first.
    */
   private final Map<Class<?>, ProtobufTagMarshaller<?>> marshallers = new HashMap<>();

   /**
    * Keeps the text of each file under its name.
    */
   public void registerProtoFiles(FileDescriptorSource source) {
      protoFiles.putAll(source.getFiles());
   }

   public Map<String, String> getProtoFiles() {
      return Map.copyOf(protoFiles);
   }

   public void registerMarshaller(ProtobufTagMarshaller<?> marshaller) {
      marshallers.put(marshaller.getJavaClass(), marshaller);
   }

   public byte[] toByteArray(Object object) throws IOException {
      ProtobufTagMarshaller<Object> marshaller = marshallerOf(object.getClass());
      TagWriterImpl out = new TagWriterImpl();
      if (marshaller instanceof IndexedElementContainerAdapter) {
         @SuppressWarnings("unchecked")
         IndexedElementContainerAdapter<Object, Object> adapter = (IndexedElementContainerAdapter<Object, Object>) marshaller;
         int size = adapter.getNumElements(object);
         out.writeInt32(CONTAINER_SIZE, size);
         TagWriterImpl fields = new TagWriterImpl();
         marshaller.write(fields, object);
         out.writeBytes(CONTAINER_FIELDS, fields.toByteArray());
         // For Byte[] {1, -2, null, 127}: field 1 holds 4, field 2 holds the container's own
         // fields, then fields 3, 3, 5 and 3 follow in order.
         for (int i = 0; i < size; i++) {
            Object element = adapter.getElement(object, i);
            if (element instanceof Byte) {
               out.writeInt32(BYTE_ELEMENT, (Byte) element);
            } else if (element instanceof Integer) {
               out.writeInt32(INTEGER_ELEMENT, (Integer) element);
            } else {
               out.writeBool(NULL_ELEMENT, true);
            }
         }
      } else {
         marshaller.write(out, object);
      }
      return out.toByteArray();
   }

   public <T> T fromByteArray(byte[] bytes, Class<T> clazz) throws IOException {
      ProtobufTagMarshaller<T> marshaller = marshallerOf(clazz);
      TagReader in = new TagReader(bytes, Map.of());
      if (!(marshaller instanceof IndexedElementContainerAdapter)) {
         return marshaller.read(in);
      }
      @SuppressWarnings("unchecked")
      IndexedElementContainerAdapter<T, Object> adapter = (IndexedElementContainerAdapter<T, Object>) marshaller;
      // Tags are read but not checked, so the input must follow the order that toByteArray writes:
      // size, fields, then elements.
      in.readTag();
      int size = in.readInt32();
      in.readTag();
      // The element count reaches the container marshaller as the containerSize param, so it can
      // build a container of that size before the elements are set.
      T container = marshaller.read(new TagReader(in.readByteArray(), Map.of("containerSize", size)));
      for (int i = 0; i < size; i++) {
         int tag = in.readTag();
         Object element = null;
         if (WireFormat.getTagFieldNumber(tag) == BYTE_ELEMENT) {
            element = (byte) in.readInt32();
         } else if (WireFormat.getTagFieldNumber(tag) == INTEGER_ELEMENT) {
            element = in.readInt32();
         } else {
            in.skipField(tag);
         }
         adapter.setElement(container, i, element);
      }
      return container;
   }

   @SuppressWarnings("unchecked")
   private <T> ProtobufTagMarshaller<T> marshallerOf(Class<?> clazz) {
      ProtobufTagMarshaller<?> marshaller = marshallers.get(clazz);
      if (marshaller == null) {
         throw new IllegalArgumentException("No marshaller registered for " + clazz.getName());
      }
      return (ProtobufTagMarshaller<T>) marshaller;
   }
}
