/*
 * Opens classpath resources as UTF-8 readers, or reads them whole into a string, resolving paths
 * through the given class.
 */
package org.infinispan.protostream.impl;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

/**
 * Reads UTF-8 text from the classpath.
 */
public final class ResourceUtils {

   private ResourceUtils() {
   }

   /**
    * Fails with an IllegalStateException that names the path when there is no such resource.
    */
   public static Reader getResourceAsReader(Class<?> c, String path) {
      // A leading slash resolves from the classpath root; otherwise the path is relative to c's
      // package.
      InputStream in = c.getResourceAsStream(path);
      if (in == null) {
         throw new IllegalStateException("Resource not found: " + path);
      }
      return new InputStreamReader(in, StandardCharsets.UTF_8);
   }

   public static String getResourceAsString(Class<?> c, String path) {
      try (Reader reader = getResourceAsReader(c, path)) {
         StringWriter text = new StringWriter();
         // Copies every character; the try block closes the reader, an IOException surfaces as
         // UncheckedIOException, and the missing-resource exception passes through.
         reader.transferTo(text);
         return text.toString();
      } catch (IOException e) {
         throw new UncheckedIOException(e);
      }
   }
}
