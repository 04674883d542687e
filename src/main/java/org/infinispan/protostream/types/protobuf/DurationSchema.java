/*
 * Declares the duration.proto schema type and Duration, an immutable pair of seconds and nanos
 * stored exactly as given, with no range check or normalization.
 */
package org.infinispan.protostream.types.protobuf;

import org.infinispan.protostream.ProtoSchema;

/**
 * duration.proto: google.protobuf.Duration.
 */
public interface DurationSchema extends ProtoSchema {

   final class Duration {

      private final long seconds;

      private final long nanos;

      public Duration(long seconds, long nanos) {
         this.seconds = seconds;
         this.nanos = nanos;
      }

      public long getSeconds() {
         return seconds;
      }

      public long getNanos() {
         return nanos;
      }
   }
}
