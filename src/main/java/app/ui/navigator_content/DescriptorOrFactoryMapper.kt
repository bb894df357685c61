/*
 * Serves as one function object for two mappings picked by caseIndex: case 0 calls create on the
 * Navigator.Factory input with payload as the Screen, and every other case describes one element
 * of the SerialDescriptor payload.
 */
package app.ui.navigator_content

import kotlin.jvm.functions.Function1

import kotlinx.serialization.descriptors.SerialDescriptor

import ua.calralia.book_story.domain.navigator.Navigator
import ua.calralia.book_story.domain.navigator.Screen

class DescriptorOrFactoryMapper(val payload: Any?, val caseIndex: Int) : Function1<Any?, Any?> {

    override fun invoke(input: Any?): Any? = when (caseIndex) {
        0 -> {
            val factoryObj = input as Navigator.Factory

            factoryObj.create(
                payload as Screen
            )
        }

        else -> {
            val index = input as Int
            val descriptor = payload as SerialDescriptor

            // For element 0 named id with an Int descriptor, the result is "id: kotlin.Int".
            val elemName = descriptor.getElementName(index)
            val elemType = descriptor.getElementDescriptor(index).serialName

            "$elemName: $elemType"
        }
    }
}
