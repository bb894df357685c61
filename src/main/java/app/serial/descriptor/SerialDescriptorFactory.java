package app.serial.descriptor;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.Platform_commonKt;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptorKt;

/**
 * Each kind computes a different value for the same descriptor, so one class serves several lazy
 * fields.
 */
public final class SerialDescriptorFactory implements Function0 {
    // Selects which lazy value is computed.
    public final int kind;
    public final PluginGeneratedSerialDescriptor descriptor;

    public SerialDescriptorFactory(PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor, int i) {
        this.kind = i;
        this.descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return this.descriptor.b.a();
            case 1:
                GeneratedSerializer generatedSerializer = this.descriptor.b;
                // Kind 1 reads the serializer but does not use it, and always builds from a new
                // empty list.
                return Platform_commonKt.a(new ArrayList(0));
            default:
                PluginGeneratedSerialDescriptor descriptor = this.descriptor;
                // Other kinds require field j to hold a Lazy of SerialDescriptor[]; getValue
                // computes it on first access.
                return PluginGeneratedSerialDescriptorKt.a(descriptor, (SerialDescriptor[]) ((Lazy) descriptor.j).getValue());
        }
    }
}
