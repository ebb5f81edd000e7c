package com.renrotix.v4.mcore.ui.fragment

/**
 * The base of the modules' fragments; it replaces RenrotixVMFragment.
 */
abstract class RenrotixFragment : RenrotixBaseFragment()
