/*
 * Two sideways directions, LEFT and RIGHT, with no center value.
 */
package com.jalrador.sdk2.inquiry.selfie

enum class SelfieHintDirection { LEFT, RIGHT }
