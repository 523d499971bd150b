package fragments

/**
 * The fragment callbacks MainActivity hands to com.vallelix.C before its creation.
 */
class FragmentCallbacks
