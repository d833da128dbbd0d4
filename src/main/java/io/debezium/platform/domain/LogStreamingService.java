package io.debezium.platform.domain;

import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

import jakarta.enterprise.context.ApplicationScoped;

import io.smallrye.mutiny.Multi;

/**
 * Follows logs that can be read but not watched: every second it reads the lines written since the last one it has
 * read, on a worker thread (the reads block), and sends them on.
 */
@ApplicationScoped
public class LogStreamingService {

    static final Duration INTERVAL = Duration.ofSeconds(1);

    /**
     * The log's lines as they are written, first those written so far, while open answers true. The reader answers the lines
     * written at or after a time (all when null), each led by its RFC 3339 time and a space, or null when there is no log yet.
     */
    public Multi<String> follow(Function<Instant, String> reader, BooleanSupplier open) {
        // Created on each call to follow, so each followed log keeps its own position. Subscribers
        // to the same returned Multi share it.
        AtomicReference<Instant> last = new AtomicReference<>();
        AtomicInteger sent = new AtomicInteger();
        // Ticks arriving while downstream has no outstanding request are dropped, not queued. The
        // stream completes at the first tick where open answers false.
        return Multi.createFrom().ticks().every(INTERVAL)
                .onOverflow().drop()
                .select().first(tick -> open.getAsBoolean())
                .onItem().transformToIterable(tick -> newLines(reader.apply(last.get()), last, sent));
    }

    // The lines of the log that were not read yet, without their times: those later than the last line read, and those of its
    // time past the sent lines of that time (the reader answers the lines at that time again); the last line read moves on
    static List<String> newLines(String log, AtomicReference<Instant> last, AtomicInteger sent) {
        List<String> lines = new ArrayList<>();
        int seen = 0;
        // A null log gives no lines.
        for (String line : log == null ? new String[0] : log.split("\n")) {
            int space = line.indexOf(' ');
            // A line with no space has no time and is skipped. Text before the first space that is
            // not an ISO instant makes Instant.parse throw, which fails the stream.
            Instant time = space < 0 ? null : Instant.parse(line.substring(0, space));
            if (time != null && (last.get() == null || time.isAfter(last.get()))) {
                last.set(time);
                sent.set(0);
                seen = 0;
            }
            // Example: after "T1 a" and "T1 b" are sent (sent is 2), a reread answering "T1 a",
            // "T1 b", "T1 c" sends only "c". Lines earlier than last are never sent.
            if (time != null && time.equals(last.get()) && ++seen > sent.get()) {
                sent.incrementAndGet();
                lines.add(line.substring(space + 1));
            }
        }
        return lines;
    }
}
