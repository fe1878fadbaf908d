/*
 * Models why selfie video processing failed as a closed set of Parcelable outcomes. Four members
 * are singleton objects with no data; for each, writeToParcel puts a single int into the parcel
 * and the creator reads that int back, discards it and returns the same object. Because of this,
 * an error sent through a parcel still matches by reference in a `when` or `==` check.
 * RequiredPoseMissing instead writes the name of its direction and rebuilds the enum from that
 * name. For every member, the writer and the creator must write and read exactly the same values
 * in the same order.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.os.Parcel
import android.os.Parcelable

/**
 * Common sealed interface for errors that can occur while processing a selfie video.
 */
internal sealed interface ProcessVideoError : Parcelable {

    /**
     * Singleton error with no payload. Its parcel form is only a placeholder int, so unparceling
     * gives back this same instance.
     */
    object TooManyFaces : ProcessVideoError {
        @JvmField
        val CREATOR: Parcelable.Creator<TooManyFaces> =
            object : Parcelable.Creator<TooManyFaces> {
                override fun createFromParcel(parcel: Parcel): TooManyFaces {
                    // The value is ignored, but it still has to be read so the parcel's read
                    // position moves past the int written in writeToParcel.
                    parcel.readInt()
                    return TooManyFaces
                }

                override fun newArray(size: Int): Array<TooManyFaces?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Only one int has to be written so the creator's single readInt lines up. The value 1
            // itself carries no meaning.
            parcel.writeInt(1)
        }
    }

    /**
     * Parceled the same way as TooManyFaces: one placeholder int, with the same singleton returned
     * on read.
     */
    object ZeroFacesDetected : ProcessVideoError {
        @JvmField
        val CREATOR: Parcelable.Creator<ZeroFacesDetected> =
            object : Parcelable.Creator<ZeroFacesDetected> {
                override fun createFromParcel(parcel: Parcel): ZeroFacesDetected {
                    parcel.readInt()
                    return ZeroFacesDetected
                }

                override fun newArray(size: Int): Array<ZeroFacesDetected?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * Same placeholder-int parceling as the other singleton errors.
     */
    object VideoAnalysisNotAvailable : ProcessVideoError {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoAnalysisNotAvailable> =
            object : Parcelable.Creator<VideoAnalysisNotAvailable> {
                override fun createFromParcel(parcel: Parcel): VideoAnalysisNotAvailable {
                    parcel.readInt()
                    return VideoAnalysisNotAvailable
                }

                override fun newArray(size: Int): Array<VideoAnalysisNotAvailable?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * The face did not match the configured constraints.
     */
    object FaceDoesNotMatchConstraints : ProcessVideoError {
        @JvmField
        val CREATOR: Parcelable.Creator<FaceDoesNotMatchConstraints> =
            object : Parcelable.Creator<FaceDoesNotMatchConstraints> {
                override fun createFromParcel(parcel: Parcel): FaceDoesNotMatchConstraints {
                    parcel.readInt()
                    return FaceDoesNotMatchConstraints
                }

                override fun newArray(size: Int): Array<FaceDoesNotMatchConstraints?> {
                    return arrayOfNulls(size)
                }
            }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(1)
        }
    }

    /**
     * A required pose from the configured constraints was not detected.
     *
     * @param direction The missing [Selfie.Direction] pose
     */
    data class RequiredPoseMissing(val direction: Selfie.Direction) : ProcessVideoError {
        /**
         * Returns 0 because the parcel holds only a string and no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            // Stores the enum constant's name, for example "LEFT", which the creator passes to
            // valueOf.
            parcel.writeString(direction.name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RequiredPoseMissing> =
                object : Parcelable.Creator<RequiredPoseMissing> {
                    override fun createFromParcel(parcel: Parcel): RequiredPoseMissing {
                        // The `!!` throws if the parcel holds null here, which writeToParcel never
                        // writes because direction is non-null. valueOf throws
                        // IllegalArgumentException if the stored name matches no Direction
                        // constant, so renaming a constant breaks reading any parcel written with
                        // the old name.
                        return RequiredPoseMissing(Selfie.Direction.valueOf(parcel.readString()!!))
                    }

                    override fun newArray(size: Int): Array<RequiredPoseMissing?> {
                        return arrayOfNulls(size)
                    }
                }
        }
    }
}
