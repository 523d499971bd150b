@file:JvmName("ImageLoaderSingletonKt")

package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context

import y4.r_2

/**
 * All callers share the single loader that has the PDF components registered.
 */
public val Context.imageLoader: r_2
    get() = ImageLoaderSingleton.getInstance(this)
