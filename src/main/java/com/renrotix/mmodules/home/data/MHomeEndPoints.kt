/*
 * Interface the home repository passes to secureRemote to build its service.
 */
package com.renrotix.mmodules.home.data

interface MHomeEndPoints
