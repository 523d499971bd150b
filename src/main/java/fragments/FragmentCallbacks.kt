package fragments

/**
 * The fragment callbacks MainActivity hands to com.vallelix.FragmentCallbacksRegistry before its creation.
 */
class FragmentCallbacks
