/*
 * Empty class with no fields or methods.
 */
package com.norsatia.models.Responses;

public class NoServerResponse {
}
