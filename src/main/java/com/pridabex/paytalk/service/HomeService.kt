/*
 * Declares no endpoints, so a Retrofit proxy of it exposes no calls.
 */
package com.pridabex.paytalk.service

interface HomeService {

}
