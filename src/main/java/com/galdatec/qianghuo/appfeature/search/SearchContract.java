package com.galdatec.qianghuo.appfeature.search;

import java.util.List;

/**
 * View and presenter contract of the search page (SearchAty / SearchVM).
 */
public interface SearchContract {
    /**
     * Implemented by SearchAty; calls before its binding exists are ignored.
     */
    interface IView {
        /**
         * Shows the recent words, newest first; an empty list hides the history.
         */
        void setSearchHistory(List<String> historyList);

        /**
         * Shows the suggested words for the typed text; null or empty hides the list.
         */
        void setWordsPropose(List<String> wordList);
    }

    interface IPresenter {
        void getSearchHistory();

        void clearSearHistory();

        void goSearch();

        /**
         * SearchAty calls this on every text change with the text as typed, which may be empty.
         */
        void wordsPropose(CharSequence charSequence);
    }
}
