/*
 * Pairs a list Response with a SearchQuery stored as nextQuery. The no-argument constructor leaves
 * both null; callers fill them through the setters and read them back with the getters.
 */
package pl.lordator.lib.api.onet.response.search;

import pl.lordator.lib.api.onet.response.list.Response;

/**
 * Klasa zawierająca wynik wyszukiwania.
 */
public class SearchResult {
    public Response response;
    public SearchQuery nextQuery;

    public SearchResult() {
    }

    public SearchQuery getNextQuery() {
        return this.nextQuery;
    }

    public Response getResponse() {
        return this.response;
    }

    public void setNextQuery(SearchQuery nextQuery) {
        this.nextQuery = nextQuery;
    }

    public void setResponse(Response response) {
        this.response = response;
    }

    public String toString() {
        // Goes through the getters and relies on the toString of Response and SearchQuery for the
        // nested parts.
        return "SearchResult(response=" + this.getResponse() + ", nextQuery=" + this.getNextQuery() + ")";
    }
}
