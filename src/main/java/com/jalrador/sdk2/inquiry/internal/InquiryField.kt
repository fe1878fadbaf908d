package com.jalrador.sdk2.inquiry.internal

/**
 * The value of one field of an inquiry, as the server reports it.
 */
class InquiryField
