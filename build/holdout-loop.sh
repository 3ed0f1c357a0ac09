#!/bin/bash
# Recomputes held-out.txt by compiling: each round holds out the files the compilers reject (and the
# files that need a held-out file), until the build passes. Files named in PROTECT (a file, one path a
# line) are never held out, so their own errors show. Start afresh with: build/holdout.py --reset
cd "$(git rev-parse --show-toplevel)"
for i in $(seq 1 ${1:-40}); do
  mvn -B -o compile > target/holdout.log 2>&1
  if grep -q 'BUILD SUCCESS' target/holdout.log; then echo "round $i: BUILD SUCCESS"; break; fi
  out=$(python3 build/holdout.py target/holdout.log)
  echo "round $i: $out" | tr '\n' ' '; echo
  if echo "$out" | grep -q 'newly held: 0'; then echo "only protected files fail (target/holdout.log)"; break; fi
done
