/*
 * Declares a class with no properties or methods, so it holds no data.
 */
package com.renrotix.app.shared.common.data.claimaon

class MClaimAonEntity
