package com.salesforce.android.smi.ui.internal.common.domain.extensions

import F0.p_2

import androidx.compose.ui.geometry.Offset

import y.L_2

/**
 * Holds the per-event deltas read from one event, in declaration order: zoom, rotation, then pan.
 */
internal data class TransformDiffState(
    val zoomChange: Float,
    val rotationChange: Float,
    val panChange: Offset
) {
    constructor(event: p_2) : this(L_2.f(event), L_2.e(event), L_2.d(event))
}
