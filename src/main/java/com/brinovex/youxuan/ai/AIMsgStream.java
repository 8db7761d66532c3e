/*
 * Holds one chunk of a streamed chat completion: an id, a creation value, a note, token usage, and
 * a list of choices whose Delta carries a role and a piece of reply content. Every type here is a
 * plain getter/setter bean with no logic. The fields carry no serialization annotations, so any
 * name-based JSON mapping binds their exact capitalized names.
 */
package com.brinovex.youxuan.ai;

import java.util.List;

public class AIMsgStream {

    /**
     * The capitalized names matter, because a name-based mapper matches them to JSON keys
     * literally and a renamed field would be left unfilled.
     */
    private String Note;
    private int Created;
    private String Id;
    private UsageDTO Usage;
    private List<ChoicesDTO> Choices;

    public String getNote() {
        return Note;
    }

    public void setNote(String Note) {
        this.Note = Note;
    }

    public List<ChoicesDTO> getChoices() {
        return Choices;
    }

    public void setChoices(List<ChoicesDTO> Choices) {
        this.Choices = Choices;
    }

    public int getCreated() {
        return Created;
    }

    public void setCreated(int Created) {
        this.Created = Created;
    }

    public String getId() {
        return Id;
    }

    public void setId(String Id) {
        this.Id = Id;
    }

    public UsageDTO getUsage() {
        return Usage;
    }

    public void setUsage(UsageDTO Usage) {
        this.Usage = Usage;
    }

    /**
     * These are three independent counts, and nothing here keeps TotalTokens equal to PromptTokens
     * plus CompletionTokens.
     */
    public static class UsageDTO {

        private int PromptTokens;
        private int CompletionTokens;
        private int TotalTokens;

        public int getPromptTokens() {
            return PromptTokens;
        }

        public void setPromptTokens(int PromptTokens) {
            this.PromptTokens = PromptTokens;
        }

        public int getCompletionTokens() {
            return CompletionTokens;
        }

        public void setCompletionTokens(int CompletionTokens) {
            this.CompletionTokens = CompletionTokens;
        }

        public int getTotalTokens() {
            return TotalTokens;
        }

        public void setTotalTokens(int TotalTokens) {
            this.TotalTokens = TotalTokens;
        }
    }


    /**
     * One entry of the Choices list, with its Index, a Delta holding role and content, and a
     * FinishReason string. Each stays null or zero until it is set.
     */
    public static class ChoicesDTO {

        private DeltaDTO Delta;
        private int Index;
        private String FinishReason;

        public int getIndex() {
            return Index;
        }

        public void setIndex(int Index) {
            this.Index = Index;
        }

        public DeltaDTO getDelta() {
            return Delta;
        }

        public void setDelta(DeltaDTO Delta) {
            this.Delta = Delta;
        }

        public String getFinishReason() {
            return FinishReason;
        }

        public void setFinishReason(String FinishReason) {
            this.FinishReason = FinishReason;
        }


        /**
         * Role and Content of one choice; both stay null until set.
         */
        public static class DeltaDTO {

            private String Role;
            private String Content;

            public String getRole() {
                return Role;
            }

            public void setRole(String Role) {
                this.Role = Role;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }
        }
    }
}
