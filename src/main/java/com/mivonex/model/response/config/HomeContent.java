/*
 * Home-screen content: two titled text lists and a terms link, each read by its field name.
 */
package com.mivonex.model.response.config;

public class HomeContent {
    public Content simple_pricing;
    public Content mivonex_provides;
    public String terms_and_conditions_link;
}
