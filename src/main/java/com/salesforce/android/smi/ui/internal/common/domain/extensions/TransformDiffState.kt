/*
 * Captures how much one pointer event changes a transform gesture, as a zoom factor, a rotation
 * and a pan offset.
 */
package com.salesforce.android.smi.ui.internal.common.domain.extensions

import androidx.compose.ui.input.pointer.PointerEvent

import androidx.compose.ui.geometry.Offset

import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateRotation
import androidx.compose.foundation.gestures.calculateZoom

internal data class TransformDiffState(
    val zoomChange: Float,
    val rotationChange: Float,
    val panChange: Offset
) {
    /**
     * Reads all three values from the same event, so they describe one step together; a zoom of 1
     * means no size change.
     */
    constructor(event: PointerEvent) : this(event.calculateZoom(), event.calculateRotation(), event.calculatePan())
}
