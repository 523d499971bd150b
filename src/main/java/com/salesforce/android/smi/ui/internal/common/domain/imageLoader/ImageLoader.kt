/*
 * Gives any Context the image loader that ImageLoaderSingleton returns for that Context.
 */
@file:JvmName("ImageLoaderSingletonKt")

package com.salesforce.android.smi.ui.internal.common.domain.imageLoader

import android.content.Context

import coil3.ImageLoader

public val Context.imageLoader: ImageLoader
    get() = ImageLoaderSingleton.getInstance(this)
