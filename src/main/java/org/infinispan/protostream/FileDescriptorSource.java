/*
 * Carries .proto file texts keyed by file name into SerializationContext.registerProtoFiles;
 * fromString builds a one-entry immutable map.
 */
package org.infinispan.protostream;

import java.util.Map;

/**
 * The text of .proto files, by file name.
 */
public final class FileDescriptorSource {

   private final Map<String, String> files;

   private FileDescriptorSource(Map<String, String> files) {
      this.files = files;
   }

   public static FileDescriptorSource fromString(String fileName, String contents) {
      // Map.of throws NullPointerException on a null name or text.
      return new FileDescriptorSource(Map.of(fileName, contents));
   }

   public Map<String, String> getFiles() {
      return files;
   }
}
