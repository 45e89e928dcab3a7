package com.mivonex.model.response.config;

import java.util.List;

/**
 * The same shape is used for simple_pricing and mivonex_provides in HomeContent.
 */
public class Content {
    public String title;
    public List<String> content;
}
