package com.garvetor.collectionapp.utility

/**
 * What the image picker (Pix) is asked for: the request code its result comes back under and
 * how many images may be chosen.
 */
class Options private constructor() {
    var requestCode = 0
        private set
    var count = 1
        private set

    fun setRequestCode(requestCode: Int) = apply { this.requestCode = requestCode }

    fun setCount(count: Int) = apply { this.count = count }

    // The system picker offers stored images only, so the camera side and orientation don't apply.
    fun setFrontfacing(frontfacing: Boolean) = this

    fun setScreenOrientation(orientation: Int) = this

    companion object {
        @JvmStatic
        fun init() = Options()
    }
}
