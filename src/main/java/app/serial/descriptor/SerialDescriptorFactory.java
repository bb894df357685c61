package app.serial.descriptor;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import kotlinx.serialization.KSerializer;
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
                return new KSerializer[0];
            case 1:
                // Kind 1 always builds from a new empty list.
                return Platform_commonKt.compactArray(new ArrayList(0));
            default:
                PluginGeneratedSerialDescriptor descriptor = this.descriptor;
                // Other kinds hash with the type parameter descriptors, computed on first access.
                return PluginGeneratedSerialDescriptorKt.hashCodeImpl(descriptor, descriptor.getTypeParameterDescriptors$kotlinx_serialization_core());
        }
    }
}
