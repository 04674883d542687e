/*
 * Declares the timestamp.proto schema type and Timestamp, an immutable pair of seconds and nanos
 * kept exactly as given, without range checks.
 */
package org.infinispan.protostream.types.protobuf;

import org.infinispan.protostream.ProtoSchema;

/**
 * timestamp.proto: google.protobuf.Timestamp.
 */
public interface TimestampSchema extends ProtoSchema {

   final class Timestamp {

      private final long seconds;

      private final long nanos;

      public Timestamp(long seconds, long nanos) {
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
