/*
 * Checks each well-known schema against protobuf-java: bytes from SerializationContext must parse
 * as the matching com.google.protobuf message and decode back to equal values. A shared helper
 * registers the file and marshallers and verifies the file registry. Further tests cover nulls,
 * unknown and absent fields, unregistered classes and a missing resource. Each test builds its own
 * context, so registrations don't leak between tests.
 */
package org.infinispan.protostream.types.protobuf;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;

import com.google.protobuf.CodedOutputStream;
import org.infinispan.protostream.ProtoSchema;
import org.infinispan.protostream.SerializationContext;
import org.infinispan.protostream.impl.ResourceUtils;
import org.junit.jupiter.api.Test;

class WellKnownSchemasTest {

   /**
    * A new context with the schema's file and marshallers registered, as a caller does it.
    */
   private static SerializationContext registered(ProtoSchema schema, String fileName, String message) {
      SerializationContext ctx = new SerializationContext();
      schema.registerSchema(ctx);
      schema.registerMarshallers(ctx);
      // The registry must hold exactly this one file, keyed by the given name, with text equal to
      // a fresh read of the resource.
      assertEquals(Map.of(fileName, schema.getProtoFile()), ctx.getProtoFiles());
      // A light check that the right resource was loaded; the file name is the failure message.
      assertTrue(schema.getProtoFile().contains(message), fileName);
      return ctx;
   }

   @Test
   void durationRoundTripsThroughItsSchema() throws IOException {
      SerializationContext ctx = registered(new DurationSchemaImpl(), "duration.proto", "message Duration {");
      byte[] bytes = ctx.toByteArray(new DurationSchema.Duration(5, 300));
      // Parsing with protobuf-java shows that the bytes follow the Duration wire layout: seconds
      // in field 1, nanos in field 2.
      com.google.protobuf.Duration parsed = com.google.protobuf.Duration.parseFrom(bytes);
      assertEquals(5, parsed.getSeconds());
      assertEquals(300, parsed.getNanos());
      DurationSchema.Duration back = ctx.fromByteArray(bytes, DurationSchema.Duration.class);
      assertEquals(5, back.getSeconds());
      assertEquals(300, back.getNanos());
   }

   @Test
   void emptyRoundTripsThroughZeroBytes() throws IOException {
      SerializationContext ctx = registered(new EmptySchemaImpl(), "empty.proto", "message Empty {");
      byte[] bytes = ctx.toByteArray(new EmptySchema.Empty());
      // Empty has no fields, so nothing is written; zero bytes are also a valid protobuf Empty.
      assertEquals(0, bytes.length);
      // Throws if the bytes are not a valid Empty, which is the assertion here.
      com.google.protobuf.Empty.parseFrom(bytes);
      assertTrue(ctx.fromByteArray(bytes, EmptySchema.Empty.class) instanceof EmptySchema.Empty);
   }

   @Test
   void anyRoundTripsThroughItsSchema() throws IOException {
      SerializationContext ctx = registered(new AnySchemaImpl(), "any.proto", "message Any {");
      // Only the Duration marshaller is needed to build the packed value; its schema text is not
      // registered.
      new DurationSchemaImpl().registerMarshallers(ctx);
      String typeUrl = "type.googleapis.com/google.protobuf.Duration";
      // Any carries the already-encoded Duration bytes as its value.
      byte[] duration = ctx.toByteArray(new DurationSchema.Duration(5, 300));
      byte[] bytes = ctx.toByteArray(new AnySchema.Any(typeUrl, duration));
      com.google.protobuf.Any parsed = com.google.protobuf.Any.parseFrom(bytes);
      assertEquals(typeUrl, parsed.getTypeUrl());
      // unpack checks the type URL against Duration's full name before decoding the value, so this
      // confirms both fields.
      assertEquals(300, parsed.unpack(com.google.protobuf.Duration.class).getNanos());
      AnySchema.Any back = ctx.fromByteArray(bytes, AnySchema.Any.class);
      assertEquals(typeUrl, back.getTypeUrl());
      // The value comes back as the same bytes; Any is not decoded further.
      assertArrayEquals(duration, back.getValue());
   }

   @Test
   void timestampRoundTripsThroughItsSchema() throws IOException {
      SerializationContext ctx = registered(new TimestampSchemaImpl(), "timestamp.proto", "message Timestamp {");
      // 1700000000 fits in an int literal, which widens to long.
      byte[] bytes = ctx.toByteArray(new TimestampSchema.Timestamp(1700000000, 5));
      com.google.protobuf.Timestamp parsed = com.google.protobuf.Timestamp.parseFrom(bytes);
      assertEquals(1700000000, parsed.getSeconds());
      assertEquals(5, parsed.getNanos());
      TimestampSchema.Timestamp back = ctx.fromByteArray(bytes, TimestampSchema.Timestamp.class);
      assertEquals(1700000000, back.getSeconds());
      assertEquals(5, back.getNanos());
   }

   @Test
   void wrappersRoundTripThroughTheirSchema() throws IOException {
      SerializationContext ctx = registered(new WrappersSchemaImpl(), "wrappers.proto", "message UInt64Value {");
      // Each wrapper is encoded once, and the same bytes are both parsed by protobuf-java and
      // decoded by the context.
      byte[] bytes = ctx.toByteArray(new WrappersSchema.BoolValue(true));
      assertTrue(com.google.protobuf.BoolValue.parseFrom(bytes).getValue());
      assertTrue(ctx.fromByteArray(bytes, WrappersSchema.BoolValue.class).getValue());

      bytes = ctx.toByteArray(new WrappersSchema.BytesValue(new byte[] {1, 2, 3}));
      assertArrayEquals(new byte[] {1, 2, 3}, com.google.protobuf.BytesValue.parseFrom(bytes).getValue().toByteArray());
      assertArrayEquals(new byte[] {1, 2, 3}, ctx.fromByteArray(bytes, WrappersSchema.BytesValue.class).getValue());

      bytes = ctx.toByteArray(new WrappersSchema.DoubleValue(2.5));
      assertEquals(2.5, com.google.protobuf.DoubleValue.parseFrom(bytes).getValue());
      assertEquals(2.5, ctx.fromByteArray(bytes, WrappersSchema.DoubleValue.class).getValue());

      bytes = ctx.toByteArray(new WrappersSchema.FloatValue(1.5f));
      assertEquals(1.5f, com.google.protobuf.FloatValue.parseFrom(bytes).getValue());
      assertEquals(1.5f, ctx.fromByteArray(bytes, WrappersSchema.FloatValue.class).getValue());

      bytes = ctx.toByteArray(new WrappersSchema.Int32Value(-7));
      assertEquals(-7, com.google.protobuf.Int32Value.parseFrom(bytes).getValue());
      assertEquals(-7, ctx.fromByteArray(bytes, WrappersSchema.Int32Value.class).getValue());

      bytes = ctx.toByteArray(new WrappersSchema.Int64Value(-7L));
      assertEquals(-7L, com.google.protobuf.Int64Value.parseFrom(bytes).getValue());
      assertEquals(-7L, ctx.fromByteArray(bytes, WrappersSchema.Int64Value.class).getValue());

      // Non-ASCII text checks the UTF-8 encoding, where ü and ß take two bytes each.
      bytes = ctx.toByteArray(new WrappersSchema.StringValue("grüße"));
      assertEquals("grüße", com.google.protobuf.StringValue.parseFrom(bytes).getValue());
      assertEquals("grüße", ctx.fromByteArray(bytes, WrappersSchema.StringValue.class).getValue());

      // -1 stands for the unsigned value 4294967295, whose bits protobuf-java also returns as -1.
      bytes = ctx.toByteArray(new WrappersSchema.UInt32Value(-1));
      assertEquals(-1, com.google.protobuf.UInt32Value.parseFrom(bytes).getValue());
      assertEquals(-1, ctx.fromByteArray(bytes, WrappersSchema.UInt32Value.class).getValue());

      // The same holds for 64 bits: -1L is the largest unsigned 64-bit value.
      bytes = ctx.toByteArray(new WrappersSchema.UInt64Value(-1L));
      assertEquals(-1L, com.google.protobuf.UInt64Value.parseFrom(bytes).getValue());
      assertEquals(-1L, ctx.fromByteArray(bytes, WrappersSchema.UInt64Value.class).getValue());
   }

   @Test
   void nullStringsAndBytesAreLeftOutAndReadBackAsNull() throws IOException {
      SerializationContext ctx = new SerializationContext();
      // No schema text is registered here; marshalling needs only the marshallers.
      new AnySchemaImpl().registerMarshallers(ctx);
      new WrappersSchemaImpl().registerMarshallers(ctx);
      byte[] bytes = ctx.toByteArray(new AnySchema.Any(null, null));
      // Null fields are left out entirely, so an Any with both fields null encodes to nothing.
      assertEquals(0, bytes.length);
      AnySchema.Any any = ctx.fromByteArray(bytes, AnySchema.Any.class);
      // Absent string and bytes fields read back as null, not as empty values.
      assertNull(any.getTypeUrl());
      assertNull(any.getValue());
      assertNull(ctx.fromByteArray(ctx.toByteArray(new WrappersSchema.StringValue(null)), WrappersSchema.StringValue.class).getValue());
      assertNull(ctx.fromByteArray(ctx.toByteArray(new WrappersSchema.BytesValue(null)), WrappersSchema.BytesValue.class).getValue());
   }

   @Test
   void unknownFieldsAreSkippedAndAbsentOnesReadAsDefault() throws IOException {
      SerializationContext ctx = new SerializationContext();
      new DurationSchemaImpl().registerMarshallers(ctx);
      // The input is built by hand so that it can contain a field the Duration marshaller doesn't
      // know.
      ByteArrayOutputStream bytes = new ByteArrayOutputStream();
      CodedOutputStream out = CodedOutputStream.newInstance(bytes);
      // Field 7 comes first, so the reader has to skip it before reaching seconds.
      out.writeString(7, "unknown");
      out.writeInt64(1, 9);
      out.flush();
      DurationSchema.Duration read = ctx.fromByteArray(bytes.toByteArray(), DurationSchema.Duration.class);
      assertEquals(9, read.getSeconds());
      // nanos is absent from the input and reads as 0.
      assertEquals(0, read.getNanos());
   }

   @Test
   void unregisteredClassesAndMissingResourcesAreRefused() {
      SerializationContext ctx = new SerializationContext();
      // The context has no marshaller registered, and the message must name the class.
      IllegalArgumentException e = assertThrows(IllegalArgumentException.class, () -> ctx.toByteArray(new EmptySchema.Empty()));
      assertTrue(e.getMessage().contains(EmptySchema.Empty.class.getName()));
      // The lookup happens before any byte is read, so even empty input fails the same way.
      e = assertThrows(IllegalArgumentException.class, () -> ctx.fromByteArray(new byte[0], EmptySchema.Empty.class));
      assertTrue(e.getMessage().contains(EmptySchema.Empty.class.getName()));
      // getResourceAsReader throws IllegalStateException naming the path; the test asserts only a
      // RuntimeException with the path in its message.
      RuntimeException missing = assertThrows(RuntimeException.class, () -> ResourceUtils.getResourceAsString(getClass(), "/no/such.proto"));
      assertTrue(missing.getMessage().contains("/no/such.proto"));
   }
}
