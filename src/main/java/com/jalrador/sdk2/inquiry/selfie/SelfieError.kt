/*
 * Reasons a face check can fail. SelfieDetectWorker emits them wrapped in Output.Error.
 */
package com.jalrador.sdk2.inquiry.selfie

enum class SelfieError {
    FaceNotCentered,
    FaceTooClose,
    FaceNotFound,
    IncorrectPose,
    FaceDetectionUnsupported,
    Other,
}
