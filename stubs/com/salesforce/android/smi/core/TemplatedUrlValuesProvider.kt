// Stand-in for the chat SDK's provider of templated URL values; the app registers none.
package com.salesforce.android.smi.core

interface TemplatedUrlValuesProvider
